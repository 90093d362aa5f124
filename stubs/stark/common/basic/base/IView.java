// Stand-in for the maker's framework (stark.common): the view a presenter drives.
package stark.common.basic.base;

public interface IView {
}
