/*
 * Appends a ColorBean built from the colour string to the caller's list.
 */
package helper;

import java.util.List;

import flc.ast.bean.ColorBean;

/**
 * Fills colour lists.
 */
public class ColorBeanHelper {

    public static void addColor(String color, List<ColorBean> list) {
        list.add(new ColorBean(color));
    }
}
