/*
 * Gson target for eight option strings read from keys option1 to option8; a key absent from the
 * JSON leaves its field null rather than an empty string.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Eight option texts; "" marks an unused one.
 */
public class OptionsModel implements Serializable {

    @SerializedName("option1")
    public String option1;
    @SerializedName("option2")
    public String option2;
    @SerializedName("option3")
    public String option3;
    @SerializedName("option4")
    public String option4;
    @SerializedName("option5")
    public String option5;
    @SerializedName("option6")
    public String option6;
    @SerializedName("option7")
    public String option7;
    @SerializedName("option8")
    public String option8;
}
