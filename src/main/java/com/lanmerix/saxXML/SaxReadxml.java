/*
 * Parses an XML stream with a namespace-aware SAX parser into the list of FixIAP records that
 * XMLContentHandler gathers, then closes the stream. A parse error propagates to the caller, so no
 * partial list is ever returned.
 */
package com.lanmerix.saxXML;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

public class SaxReadxml {
    public static List<FixIAP> saxXml(InputStream inStream) throws ParserConfigurationException, SAXException, IOException {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        //XMLContentHandler reads localName, which only a namespace-aware parser fills
        factory.setNamespaceAware(true);
        XMLContentHandler handler = new XMLContentHandler();
        factory.newSAXParser().parse(inStream, handler);
        inStream.close();
        return handler.getFixIAPs();
    }
}
