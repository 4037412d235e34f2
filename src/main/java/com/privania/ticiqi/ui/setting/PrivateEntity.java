/*
 * A mutable holder for two strings, name and yuanyin, which PrivateAdapter shows as one list row.
 */
package com.privania.ticiqi.ui.setting;

public class PrivateEntity {
    private String name;
    private String yuanyin;

    public PrivateEntity(String name, String yuanyin) {
        this.name = name;
        this.yuanyin = yuanyin;
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getYuanyin() {
        return yuanyin;
    }

    public void setYuanyin(String yuanyin) {
        this.yuanyin = yuanyin;
    }
}
