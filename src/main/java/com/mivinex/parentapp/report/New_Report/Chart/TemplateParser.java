/*
 * Reads the asset temp.xml with a SAX parser and loads it into the shared CheckRootBean. Each list
 * element becomes a new CheckListBean that is appended at once. The name, flag and value elements
 * inside it set that bean's fields from the text captured between their tags. Parse and I/O errors
 * are only printed, so entries added before a failure stay in the shared list.
 */
package com.mivinex.parentapp.report.New_Report.Chart;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class TemplateParser extends DefaultHandler {
    CheckRootBean checkRootBean=null;

    CheckListBean checkListBean=null;


    String currentValue=null;
    String tag;
     boolean currentElement;

    public void  parseTemplateXMLFromAsset(Context context) {

        SAXParserFactory parserFactory = SAXParserFactory.newInstance();
        // Namespace awareness makes the parser fill localName, which each element check below
        // compares.
        parserFactory.setNamespaceAware(true);
        SAXParser parser;


        try {

            AssetManager assetManager = context.getResources().getAssets();
            InputStream inputStream = assetManager.open("temp.xml");
            parser = parserFactory.newSAXParser();
            parser.parse(inputStream, this);

        } catch (SAXException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        }


    }


        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes)
                throws SAXException {
            currentElement = true;
            if (localName.equalsIgnoreCase("root"))
            {
                checkRootBean=CheckRootBean.getInstanceof();
            }
            else if (localName.equalsIgnoreCase("list"))
            {
                // A root element must come before any list, and name, flag and value must appear
                // inside a list, because the handler uses the current root and bean directly.
                checkListBean = new CheckListBean();
                checkRootBean.setCheckListArrayList(checkListBean);

            }
        }

        public void endElement(String uri, String localName, String qName) throws SAXException {
            currentElement = false;
            if (localName.equalsIgnoreCase("name")) {
               checkListBean.setName(currentValue);
            } else if (localName.equalsIgnoreCase("flag")) {
                checkListBean.setFlag(currentValue);
            } else if (localName.equalsIgnoreCase("value")) {
                checkListBean.setValues(currentValue);
            }
            currentValue = "";
        }
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            super.characters(ch, start, length);
            // Only the first text chunk after a start tag is kept, because the flag is cleared
            // here. Whitespace after an end tag is ignored, because endElement also clears the
            // flag.
            if (currentElement) {
                currentValue = new String(ch, start, length);
                currentElement = false;
            }
        }

}
