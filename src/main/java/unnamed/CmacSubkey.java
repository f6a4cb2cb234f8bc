package unnamed;

public abstract class CmacSubkey {
    // Shifts the block left by one bit and reduces with 0x87 when the top bit was set.
    public static final byte[] doubleBlock(byte[] value) {
        byte[] answer = null;

        // Any length other than 16 bytes goes to Checks.fail, and the method returns null.
        if (value.length != 16) {
            Checks.fail("value must be a block.");
            return null;
        } else {
            answer = new byte[16];
            for (int i = 0; i < 16; i++) {
                answer[i] = (byte) (value[i] << 1 & 254);
                if (i < 15)
                    answer[i] |= (byte) (value[i + 1] >> 7 & 1);
            }
            // Because value[0] >> 7 sign-extends to -1 or 0, the mask yields either 135 or 0.
            answer[15] ^= (byte) (value[0] >> 7 & 135);
            return answer;
        }
    }
}
