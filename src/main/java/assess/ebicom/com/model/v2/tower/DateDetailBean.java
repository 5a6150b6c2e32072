package assess.ebicom.com.model.v2.tower;

/**
 * One date of a tower report; type tells the kind of record on that date.
 */
public class DateDetailBean {
    private String date;
    private int type;

    public String getDate() {
        return date;
    }

    public int getType() {
        return type;
    }
}
