import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The loading screen shown while WebClient starts: the current stage's message and a bar that
 * grows by a third with each stage.
 */
public class c extends Canvas
{
	public int stage;

	public c(WebClient midlet)
	{
		midlet.display.setCurrent(this);
	}

	public void setStage(int stage)
	{
		this.stage = stage;
		repaint();
		// The message is painted before the step that follows holds the thread.
		serviceRepaints();
	}

	protected void paint(Graphics g)
	{
		int width = getWidth();
		int height = getHeight();
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, width, height);
		g.setColor(0x000000);
		g.drawString(WebClient.loadingMessages[stage], width / 2, height / 2, Graphics.HCENTER | Graphics.BASELINE);
		g.fillRect(0, height - 8, width * stage / 3, 8);
	}
}
