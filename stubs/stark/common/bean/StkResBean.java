// Stand-in for the maker's framework (stark.common): one resource of a list, its name and its page.
package stark.common.bean;

public class StkResBean {
    private final String name;
    private final String url;

    public StkResBean(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
