package app.ui;

public abstract class CmacBlockUtils {
    // Shifts the 16-byte block left by one bit and applies the 0x87 reduction when the top bit was set.
    public static byte[] doubleBlock(byte[] block) {
        // Any length other than 16 throws. The input array is never modified.
        if (block.length == 16) {
            byte[] doubled = new byte[16];
            for (int i = 0; i < 16; i++) {
                doubled[i] = (byte) ((block[i] << 1) & 254);
                if (i < 15) {
                    doubled[i] = (byte) (((byte) ((block[i + 1] >> 7) & 1)) | doubled[i]);
                }
            }
            // Example: 0x80 followed by fifteen zero bytes gives fifteen zeros, then 0x87.
            doubled[15] = (byte) ((doubled[15] ^ (((byte) (block[0] >> 7)) & 135)) & 255);
            block = doubled;
        } else {
            throw new IllegalArgumentException("value must be a block.");
        }
        return block;
    }
}
