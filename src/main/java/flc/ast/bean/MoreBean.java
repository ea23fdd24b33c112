package flc.ast.bean;

/**
 * A frame category entry: its icon and the picker type it opens.
 */
public class MoreBean {

    private final int icon;
    private final int type;

    public MoreBean(int icon, int type) {
        this.icon = icon;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }
}
