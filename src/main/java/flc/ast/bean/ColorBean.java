package flc.ast.bean;

/**
 * A colour swatch; the colour is an #RRGGBB string.
 */
public class ColorBean extends SelectBean {

    private final String color;

    public ColorBean(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }
}
