/*
 * A plain data holder for one album row. Every field except name has a setter, so a caller can
 * update the count and previews of an existing bean. The constructor and setters store values as
 * given and do not check that they agree with one another.
 */
package flc.ast.bean;

/**
 * One album folder: its name, its file count, up to five preview paths ("" when unused) and the
 * number of files beyond those five.
 */
public class AlbumBean {

    private String name;
    private int totalCount;
    private String onePath;
    private String twoPath;
    private String threePath;
    private String fourPath;
    private String fivePath;
    /**
     * Per the class description, this is the number of files beyond the five previews. For 8 files
     * it would be 3. For 2 files it would be 0, with three paths left as "". Nothing in this class
     * computes or checks it.
     */
    private int surplusCount;

    public AlbumBean(String name, int totalCount, String onePath, String twoPath, String threePath, String fourPath, String fivePath, int surplusCount) {
        this.name = name;
        this.totalCount = totalCount;
        this.onePath = onePath;
        this.twoPath = twoPath;
        this.threePath = threePath;
        this.fourPath = fourPath;
        this.fivePath = fivePath;
        this.surplusCount = surplusCount;
    }

    /**
     * name has no setter, so it stays fixed once the bean is built.
     */
    public String getName() {
        return name;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getOnePath() {
        return onePath;
    }

    public void setOnePath(String onePath) {
        this.onePath = onePath;
    }

    public String getTwoPath() {
        return twoPath;
    }

    public void setTwoPath(String twoPath) {
        this.twoPath = twoPath;
    }

    public String getThreePath() {
        return threePath;
    }

    public void setThreePath(String threePath) {
        this.threePath = threePath;
    }

    public String getFourPath() {
        return fourPath;
    }

    public void setFourPath(String fourPath) {
        this.fourPath = fourPath;
    }

    public String getFivePath() {
        return fivePath;
    }

    public void setFivePath(String fivePath) {
        this.fivePath = fivePath;
    }

    public int getSurplusCount() {
        return surplusCount;
    }

    public void setSurplusCount(int surplusCount) {
        this.surplusCount = surplusCount;
    }
}
