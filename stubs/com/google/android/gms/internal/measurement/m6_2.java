package com.google.android.gms.internal.measurement;

/*
 * Stand-in for the Play services copy of the protobuf UTF-8 helper that the merged library code in
 * jalberix.PlayEngine names; only the member it uses. a(bytes, index, limit) is the state of a
 * sequence cut off at limit: index is just past the lead byte, and 0 would mean complete.
 */
public final class m6_2 {
    private m6_2() {
    }

    public static int a(byte[] bytes, int index, int limit) {
        int byte1 = bytes[index - 1];
        switch (limit - index) {
            case 0:
                return byte1 > (byte) 0xF4 ? -1 : byte1;
            case 1:
                return state(byte1, bytes[index]);
            case 2:
                return state(byte1, bytes[index], bytes[index + 1]);
            default:
                throw new AssertionError();
        }
    }

    static int state(int byte1, int byte2) {
        return byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF ? -1 : byte1 ^ (byte2 << 8);
    }

    static int state(int byte1, int byte2, int byte3) {
        return byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF || byte3 > (byte) 0xBF ? -1
                : byte1 ^ (byte2 << 8) ^ (byte3 << 16);
    }
}
