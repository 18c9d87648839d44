// Stands in for the file-download library's per-download extra: the request being run.
package request;

public class SubscriptionHost {
    public final CallbackHolder request;

    public SubscriptionHost(CallbackHolder request) {
        this.request = request;
    }
}
