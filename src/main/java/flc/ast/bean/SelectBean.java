package flc.ast.bean;

/**
 * Base of the list beans that can be marked as selected.
 */
public class SelectBean {

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
