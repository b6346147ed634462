// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public class BooleanFlagsCreator implements Parcelable.Creator<BooleanFlags> {
    @Override
    public BooleanFlags createFromParcel(Parcel in) {
        in.readInt();
        int end = in.readInt() + in.dataPosition();
        boolean[] flags = new boolean[3];
        while (in.dataPosition() < end) {
            int id = in.readInt() & 0xffff;
            boolean value = in.readInt() != 0;
            if (id >= 2 && id <= 4) {
                flags[id - 2] = value;
            }
        }
        return new BooleanFlags(flags[0], flags[1], flags[2]);
    }

    @Override
    public BooleanFlags[] newArray(int size) {
        return new BooleanFlags[size];
    }
}
