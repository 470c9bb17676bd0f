import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The browser screen: keeps the saved page address and size in the store that l opens, and shows
 * the address line.
 */
public class u extends Canvas
{
	public static String savedUrl;
	public int savedSize;
	public boolean active;
	public int state;
	private WebClient midlet;

	public u(WebClient midlet)
	{
		this.midlet = midlet;
	}

	/**
	 * Reads the first record, a UTF address and then an int size; with no record both stay unset.
	 */
	public void load()
	{
		try
		{
			if (l.store.getNumRecords() > 0)
			{
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(l.store.getRecord(1)));
				savedUrl = in.readUTF();
				savedSize = in.readInt();
			}
		}
		catch (Exception ex)
		{
			// without a store nothing is loaded
		}
	}

	public void save()
	{
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeUTF(savedUrl == null ? "" : savedUrl);
			out.writeInt(savedSize);
			byte[] record = bytes.toByteArray();
			if (l.store.getNumRecords() == 0)
			{
				l.store.addRecord(record, 0, record.length);
			}
			else
			{
				l.store.setRecord(1, record, 0, record.length);
			}
		}
		catch (Exception ex)
		{
			// without a store nothing is saved
		}
	}

	public void prepare()
	{
		setFullScreenMode(true);
	}

	public void restore()
	{
		setActive(true);
	}

	public void setActive(boolean active)
	{
		this.active = active;
		if (active)
		{
			midlet.display.setCurrent(this);
		}
	}

	public void setState(int state)
	{
		this.state = state;
		repaint();
	}

	protected void paint(Graphics g)
	{
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0x000000);
		g.drawString(WebClient.menuItems[7] + " " + (savedUrl == null ? "" : savedUrl), 2, 2, Graphics.TOP | Graphics.LEFT);
	}
}
