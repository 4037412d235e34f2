/*
 * Empty event that is posted on the default EventBus when the my-files entry is tapped.
 */
package com.privania.ticiqi.ui.my;

public class FileEvent {

}
