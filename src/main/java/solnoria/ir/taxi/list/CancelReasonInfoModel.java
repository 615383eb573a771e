/*
 * Gson holder for the options object nested under cancelReasonInfo.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CancelReasonInfoModel implements Serializable {

    @SerializedName("options")
    public OptionsModel options;
}
