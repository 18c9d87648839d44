package responses;

import com.google.gson.annotations.SerializedName;

/** The licence server's answer to a purchase-code check, as the home screen reads it: {"item": {"id"}, "value"}. */
public class ValueResponse {

    public static class Item {
        @SerializedName("id")
        private Integer id;

        public Integer getId() { return id; }
    }

    @SerializedName("item")
    private Item item;
    @SerializedName("value")
    private String value;

    public Item getItem() { return item; }
    public String getValue() { return value; }
}
