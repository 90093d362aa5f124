// Stand-in for Retrofit's Retrofit type, as the converters name it (no REST client runs here).
package rest;

public interface RestClient {
}
