/*
 * One entry of the mainInfo services list: its name, an id read from _id, an image and the
 * serviceReq settings.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

public class ServiceModel {
    @SerializedName("name")
    public String name;
    @SerializedName("_id")
    public String id;
    @SerializedName("images")
    public ImageModel images;
    @SerializedName("serviceReq")
    public ServiceReqModel serviceReq;
}
