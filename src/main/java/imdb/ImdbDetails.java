package imdb;

import com.cynotia.data.model.credits.Cast;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Details of a title looked up by its external id on the movie database: {"id", "cast"}. */
public class ImdbDetails {

    @SerializedName("id")
    private Integer id;
    @SerializedName("cast")
    private List<Cast> cast;

    public Integer getId() { return id; }
    public List<Cast> getCast() { return cast; }
}
