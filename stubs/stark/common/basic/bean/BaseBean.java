// Stand-in for the maker's framework (stark.common): the serializable base of its data beans.
package stark.common.basic.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
