/*
 * Holds one picture's file path, fixed when the bean is built, together with the selection flag it
 * inherits from SelectBean.
 */
package flc.ast.bean;

/**
 * One picture of an album.
 */
public class AlbumDetailsBean extends SelectBean {

    private final String path;

    public AlbumDetailsBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
