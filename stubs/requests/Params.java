// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package requests;

public class Params {
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;
}
