// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package t6;

import java.util.List;

public interface k2_2 {
    void b(int sessionId, String packName);

    void G(int sessionId);

    void f(List<String> packNames);
}
