/*
 * Holds an unchangeable label and icon for one filter, and inherits the changeable selection flag
 * from SelectBean.
 */
package flc.ast.bean;

/**
 * A filter entry: its label and icon.
 */
public class FilterBean extends SelectBean {

    private final String filterName;
    private final int filterIcon;

    public FilterBean(String filterName, int filterIcon) {
        this.filterName = filterName;
        this.filterIcon = filterIcon;
    }

    public String getFilterName() {
        return filterName;
    }

    public int getFilterIcon() {
        return filterIcon;
    }
}
