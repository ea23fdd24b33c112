package flc.ast.bean;

/**
 * A frame entry: the thumbnail in the list and the frame shown over the picture.
 */
public class FrameBean extends SelectBean {

    private final int icon;
    private final int showIcon;

    public FrameBean(int icon, int showIcon) {
        this.icon = icon;
        this.showIcon = showIcon;
    }

    public int getIcon() {
        return icon;
    }

    public int getShowIcon() {
        return showIcon;
    }
}
