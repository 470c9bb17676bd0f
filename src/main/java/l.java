import javax.microedition.rms.RecordStore;

/**
 * Opens the record store that the browser keeps its state in.
 */
public class l
{
	public static RecordStore store;

	public static void a(WebClient midlet)
	{
		try
		{
			store = RecordStore.openRecordStore("WebClient", true);
		}
		catch (Exception ex)
		{
			// without a store nothing is loaded or saved
		}
	}
}
