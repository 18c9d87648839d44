package verification;

import com.google.gson.annotations.SerializedName;

/** The licence server's answer to a purchase-code check: {"data": {"id"}, "token"}. */
public class VerificationResponse {

    public static class Item {
        @SerializedName("id")
        private Integer id;

        public Integer getId() { return id; }
    }

    @SerializedName("data")
    private Item data;
    @SerializedName("token")
    private String token;

    public Item getData() { return data; }
    public String getToken() { return token; }
}
