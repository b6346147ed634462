// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package callbacks;

public class Source {
    public Object result;

    public Object getResult() {
        return result;
    }
}
