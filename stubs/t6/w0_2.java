// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package t6;

public class w0_2 implements Runnable {
    public final e1_2 tracker;
    public final int sessionId;
    public final int kind;

    public w0_2(e1_2 tracker, int sessionId, int kind) {
        this.tracker = tracker;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public void run() {
        tracker.e.remove(sessionId);
    }
}
