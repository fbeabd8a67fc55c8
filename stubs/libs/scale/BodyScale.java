// Stand-in for the body scale (a Bluetooth device): it advertises its readings, heard through the ViseBle stand-in's scans.
package scale;

import com.vise.baseble.ViseBle;
import com.vise.baseble.model.BluetoothLeDevice;

/**
 * A scale named "ADV" that needs no connection: while someone stands on it, it advertises 31-byte
 * frames. After the flags (bytes 0-2) and the name (3-7) comes one manufacturer block (8-30):
 * byte 18 is the state (01 settling, 05 final), bytes 20-21 the weight in hundredths of a kilogram
 * and bytes 22-23 the impedance in ohms, both big-endian. The impedance is measured only in the
 * final frame.
 */
public class BodyScale {

    public static final String NAME = "ADV";
    private static final int SETTLING = 0x01;
    private static final int FINAL = 0x05;

    private final String address;

    public BodyScale(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Someone steps on: the reading climbs to the weight over a few frames, then the final frame
     * (weight and impedance; 0 when the feet are not bare) is sent, one frame every 50 ms.
     */
    public void stepOn(double kg, int impedance) {
        new Thread(() -> {
            send(frame(SETTLING, kg * 0.6, 0));
            send(frame(SETTLING, kg * 0.95, 0));
            send(frame(FINAL, kg, impedance));
        }).start();
    }

    private void send(byte[] frame) {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            return;
        }
        ViseBle.getInstance().advertise(new BluetoothLeDevice(NAME, address, frame));
    }

    private byte[] frame(int state, double kg, int impedance) {
        byte[] frame = new byte[31];
        byte[] head = {0x02, 0x01, 0x06, 0x04, 0x09, 'A', 'D', 'V', 0x16, (byte) 0xff};
        System.arraycopy(head, 0, frame, 0, head.length);
        String[] mac = address.split(":");
        for (int i = 0; i < 6; i++) {
            frame[12 + i] = (byte) Integer.parseInt(mac[i], 16);
        }
        frame[18] = (byte) state;
        int weight = (int) Math.round(kg * 100);
        frame[20] = (byte) (weight >> 8);
        frame[21] = (byte) weight;
        frame[22] = (byte) (impedance >> 8);
        frame[23] = (byte) impedance;
        return frame;
    }
}
