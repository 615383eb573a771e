/*
 * Gson-mapped user profile: server "_id", names, integer credit and nested image data.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

public class UserInformationModel {

    @SerializedName("_id")
    public String id;

    @SerializedName("firstName")
    public String firstName;

    /**
     * The JSON key is the capitalized "LastName", unlike "firstName".
     */
    @SerializedName("LastName")
    public String LastName;

    @SerializedName("credit")
    public int credit;

    @SerializedName("images")
    public ImageModel images;

}
