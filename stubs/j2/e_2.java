// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package j2;

public class e_2 extends options.TranscodeOptions {
}
