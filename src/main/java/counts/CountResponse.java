package counts;

import com.google.gson.annotations.SerializedName;

/** A count the back end sends: {"count"}. */
public class CountResponse {

    @SerializedName("count")
    private Integer count;

    public Integer getCount() { return count; }
}
