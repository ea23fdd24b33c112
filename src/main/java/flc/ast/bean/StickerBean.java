package flc.ast.bean;

/**
 * A sticker: its drawable resource id.
 */
public class StickerBean {

    private final int stickerIcon;

    public StickerBean(int stickerIcon) {
        this.stickerIcon = stickerIcon;
    }

    public int getStickerIcon() {
        return stickerIcon;
    }
}
