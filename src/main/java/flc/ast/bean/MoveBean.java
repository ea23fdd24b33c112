package flc.ast.bean;

/**
 * A target album for a move: cover path, name and picture count.
 */
public class MoveBean {

    private final String path;
    private final String name;
    private final int totalCount;

    public MoveBean(String path, String name, int totalCount) {
        this.path = path;
        this.name = name;
        this.totalCount = totalCount;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
