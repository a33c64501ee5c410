// Stands in for App Inventor's component runtime in this app: no registry serves it, so this is a
// small working replacement written from Screen1's calls.
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Non-visible: a Bluetooth client on the serial port profile, on the phone's Bluetooth adapter.
 * Where Android refuses a call for want of permission, a PermissionException names the permission.
 */
public class BluetoothClient implements Component {
  private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
  private final ComponentContainer container;
  private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
  private BluetoothSocket socket;

  public BluetoothClient(ComponentContainer container) {
    this.container = container;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  /** Whether the phone has a Bluetooth adapter and it is on. */
  public boolean Enabled() {
    return adapter != null && adapter.isEnabled();
  }

  /** The paired devices, "address name" each. */
  public List<String> AddressesAndNames() {
    List<String> devices = new ArrayList<>();
    try {
      for (BluetoothDevice device : adapter.getBondedDevices()) {
        devices.add(device.getAddress() + " " + device.getName());
      }
    } catch (SecurityException e) {
      throw new PermissionException(Manifest.permission.BLUETOOTH_CONNECT);
    }
    return devices;
  }

  /** Connects to the device whose address is the text before the first space; true on success. */
  public boolean Connect(String address) {
    try {
      BluetoothSocket candidate = adapter.getRemoteDevice(address.split(" ", 2)[0]).createRfcommSocketToServiceRecord(SERIAL_PORT);
      candidate.connect();
      socket = candidate;
      return true;
    } catch (IOException e) {
      // A failed connect just returns false in this stub, whereas App Inventor's BluetoothClient
      // also reports the failure through the form's ErrorOccurred handling.
      return false;
    } catch (SecurityException e) {
      throw new PermissionException(Manifest.permission.BLUETOOTH_CONNECT);
    }
  }

  public boolean IsConnected() {
    return socket != null && socket.isConnected();
  }

  /** Sends the number as one byte. */
  public void Send1ByteNumber(String number) {
    int value = Integer.parseInt(number);
    if (!IsConnected()) {
      throw new YailRuntimeError("Not connected to a Bluetooth device.", "Bluetooth Error");
    }
    if (value < Byte.MIN_VALUE || value > 255) {
      throw new YailRuntimeError("The number " + number + " does not fit in one byte.", "Bluetooth Error");
    }
    try {
      OutputStream out = socket.getOutputStream();
      out.write(value);
      out.flush();
    } catch (IOException e) {
      throw new YailRuntimeError("Cannot send to the Bluetooth device: " + e.getMessage(), "Bluetooth Error");
    }
  }

  /** Closes the connection; nothing to do when there is none. */
  public void Disconnect() throws IOException {
    if (socket != null) {
      socket.close();
      socket = null;
    }
  }
}
