package flc.ast.bean;

/**
 * A crop entry: label, icon and width/height ratio (-1 for a free crop).
 */
public class TailorBean extends SelectBean {

    private final String name;
    private final int icon;
    private final float ratio;

    public TailorBean(String name, int icon, float ratio) {
        this.name = name;
        this.icon = icon;
        this.ratio = ratio;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public float getRatio() {
        return ratio;
    }
}
