/*
 * A person's name and family name, read from the name and family keys.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InfoModel implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("family")
    public String family;
}
