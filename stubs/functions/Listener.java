// Stand-in for kotlin's Function1: a function of one argument.
package functions;

public interface Listener<P, R> {
    R invoke(P param);
}
