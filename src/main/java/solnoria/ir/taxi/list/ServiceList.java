package solnoria.ir.taxi.list;

/**
 * A row of the services list on the main screen, built from a mainInfo ServiceModel.
 */
public class ServiceList {

    private final String id;
    private final String title;
    private final String image;
    private final ServiceReqModel serviceReq;

    public ServiceList(String id, String title, String image, ServiceReqModel serviceReq) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.serviceReq = serviceReq;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public ServiceReqModel getServiceReq() {
        return serviceReq;
    }
}
