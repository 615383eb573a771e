/*
 * Holds the original image string for a driver or a service.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

public class ImageModel {

    @SerializedName("original")
    public String original;
}
