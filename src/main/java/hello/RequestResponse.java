/*
 * Fetches HTTP content through the MIDP connection framework, one connection per call. response
 * reads a whole body, decodes it as UTF-8 and stores it in the shared field res. getImageFromUrl
 * calls getDataFromUrl, which keeps each byte as one char, then turns that text back into bytes to
 * build an Image.
 */
package hello;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Image;

public class RequestResponse {

    Reader br;
    /**
     * Kept between calls; response returns it from its finally block, so after an exception it
     * still holds the previous call's text, or "" on first use.
     */
    String res = "";
    InputStream is = null;
    OutputStream os = null;
    Image imageS;

    public String response(String url) {
        HttpConnection con = null;
        try {
            // Url contains connection info
		
            System.out.println("url:"+ url );
            con = (HttpConnection) Connector.open(url);
            System.out.println(con.getResponseCode());
            if (con.getResponseCode() == HttpConnection.HTTP_OK) {
                // Open an input stream
                is = con.openInputStream();

                // Collect response to a buffer, to the end of the stream
                ByteArrayOutputStream readData = new ByteArrayOutputStream();
                byte[] buffer = new byte[512];
                // Reads in 512-byte chunks until read returns -1 at end of stream.
                for (int n = is.read(buffer); n != -1; n = is.read(buffer)) {
                    readData.write(buffer, 0, n);
                }
			    // An empty body throws to the catch below.
			    int actual = readData.size();
                if(actual==0){
                	throw new IOException("No response from server");
                }
                System.out.println("readed data length"+actual);

                // Decoding waits until the whole body is buffered, so a multi-byte UTF-8 sequence
                // split across two chunks still decodes intact.
                res = new String(readData.toByteArray(), 0, actual, "UTF-8");
                System.out.println("reades data " + res);
                System.out.println("reades data length" + res.length());
            } else {
                // Any status other than 200 gives this fixed text instead of a body.
                res = "server unavailable";
            }

        } catch (Exception e) {
        	System.out.println(e.getMessage());
        } finally {
            try {
                if (is != null) is.close();
                if (con != null) con.close();
            } catch (IOException e) {
            }
            return res;

        }
    }
    public static Image getImageFromUrl(String url)
    {
        Image img = null;
        try
        {
            String imageData = getDataFromUrl(url);
            img = Image.createImage(imageData.getBytes("ISO-8859-1"), 0,imageData.length());
            System.out.println("width "+img.getWidth()+" height "+img.getHeight());
            System.out.println("\nimage length: " + imageData.length());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return img;
    }
    public static String getDataFromUrl(String url) throws IOException
    {
        StringBuffer b = new StringBuffer();
        InputStream is = null;
        HttpConnection c=null;
        long len = 0;
        int ch = 0;
        c = (HttpConnection)Connector.open(url);
        try
        {
            is = c.openInputStream();
            len = c.getLength();
            // getLength gives -1 when the length is unknown; the else branch then reads until end
            // of stream.
            if (len != -1)
            {
                for (int i = 0; i < len; i++)
                {
                    // With a known length the loop runs len times; a shorter stream just stops
                    // appending.
                    if ((ch = is.read()) != -1)
                    {
                        b.append((char)ch);
                    }
                }
            }
            else
            {
                while ((ch = is.read()) != -1)
                {
                    len = is.available();
                    b.append((char)ch);
                }
            }
        }
        finally
        {
            if (is != null) is.close();
            c.close();
        }
        return b.toString();
    }
}
