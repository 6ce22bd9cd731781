/*
 * Holds one fix_info record read from XML: a package name, a device check text, an OS version and
 * three counts. XMLContentHandler fills it through the setters, and SaxXmlTest reads it back
 * through the getters.
 */
package com.lanmerix.saxXML;

public class FixIAP {
	private String package_name;
	private String device_check;
	private String os_version;
	/**
	 * The counts are kept as text. SaxXmlTest parses num_add, slot_unlock and num_count with
	 * Integer.parseInt, so non-numeric content fails there, not when it is stored.
	 */
	private String num_add;
	private String slot_unlock;
	private String num_count;
           
	public String getpackage_name() { 
		return package_name; 
	} 

	public void setpackage_name(String id) { 
		package_name = id; 
	}

	public String getDevice() { 
		return device_check; 
	} 

	public void setDevice(String name) { 
		this.device_check = name; 
	} 
            
	public String getOS_Version() { 
		return os_version; 
	} 

	public void setOS_Version(String name) { 
		this.os_version = name; 
	} 
            
	public String getNum_Add() { 
		return num_add; 
	} 

	public void setNum_Add(String name) { 
		this.num_add = name; 
	}
	
	public String getSlot_Unlock() { 
		return slot_unlock; 
	} 

	public void setSlot_Unlock(String name) { 
		this.slot_unlock = name; 
	}
	
	public String getNum_Count() { 
		return num_count; 
	} 

	public void setNum_Count(String name) { 
		this.num_count = name; 
	}
}
