/*
 * Fetches an XML list of records over HTTP and parses it with SaxReadxml into FixIAP objects. It
 * then looks for any record whose device_check text contains the given android_id. Each match
 * copies its three counts into Wc2Activity static fields and calls ShowGetDataSuccess. If no
 * record matches, DeviceNotMatch is called once. Network, parse and number errors propagate to the
 * caller.
 */
package com.lanmerix.saxXML;

import android.test.AndroidTestCase;

import com.lanmerix.wc2HD.Wc2Activity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class SaxXmlTest extends AndroidTestCase{ 
    
    public void testSaxXml(String android_id) throws ParserConfigurationException, SAXException, IOException {  
    	
    	System.out.println("android_id:"+android_id);
    	
        URL url=new URL(System.getProperty("fixiap.url", "https://www.fixdata.example/Service/fixiap_wc2.xml"));
        HttpURLConnection conn=(HttpURLConnection)url.openConnection();
        conn.setDoInput(true);
        conn.connect();
        InputStream inStream=conn.getInputStream();
        List<FixIAP> list=SaxReadxml.saxXml(inStream);
             
        boolean device_not_match=true;
        Iterator<FixIAP> iterator=list.iterator();
        
        while(iterator.hasNext()){
        	FixIAP fixiap =iterator.next();
        	// This is a substring test, so several records can match. Each match overwrites the
        	// counts set by the one before and calls ShowGetDataSuccess again. A record with no
        	// device_check element leaves getDevice null and throws here.
        	if(fixiap.getDevice().indexOf(android_id)>=0){
        		System.out.println("Check Success");
        		Wc2Activity.getNum_Add=Integer.parseInt(fixiap.getNum_Add());
        		Wc2Activity.getSlot_Unlock=Integer.parseInt(fixiap.getSlot_Unlock());
        		Wc2Activity.getNum_Count=Integer.parseInt(fixiap.getNum_Count());
        		device_not_match=false; 
        		Wc2Activity.ShowGetDataSuccess();
        	}
        }   
        
        if(device_not_match){
        	Wc2Activity.DeviceNotMatch();	
        }

   } 
}
