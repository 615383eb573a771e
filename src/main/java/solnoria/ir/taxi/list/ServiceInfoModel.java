/*
 * Wraps the serviceReq settings inside tripDriverInfo responses.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceInfoModel implements Serializable {

    @SerializedName("serviceReq")
    public ServiceReqModel serviceReq;
}
