/*
 * Callback contract with seven methods covering start, activity, result, message, state, error and
 * request events; implementers must supply every one.
 */
package app.ads;

public interface EventListener {
    void onStart();

    void setActive(boolean active);

    void onResult(ResultInfo result, Object payload);

    void onMessage(MessageGroup message, MessageSelection extra);

    void onState(boolean active, int state);

    void onError(ErrorInfo error);

    void onRequest(RequestParams request);
}
