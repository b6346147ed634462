/*
 * Encodes a signal by letting the mutator change its parameter map in place and then passing that
 * same map to the encoder; onComplete does nothing.
 */
package app.ads;

import java.util.Map;

public final class SignalProcessor implements SignalHandler {
    public final ParamEncoder encoder;
    public final ParamMutator mutator;

    public SignalProcessor(ParamEncoder encoder, ParamMutator mutator) {
        this.encoder = encoder;
        this.mutator = mutator;
    }

    @Override
    public final String encode(Signal signal) {
        ParamEncoder encoder = this.encoder;
        Map params = signal.getParams();
        // Mutation must run first so that the encoder sees the changed map.
        mutator.mutate(params);
        return encoder.encode(params);
    }

    @Override
    public final void onComplete(Signal signal) {
    }
}
