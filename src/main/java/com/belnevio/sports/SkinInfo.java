/*
 * Plain data holder for one skin entry, with public fields for the server values and three local
 * flags: open starts true, while selected and hidden start false. Only those flags have accessors,
 * and toString prints every field except selected and hidden.
 */
package com.belnevio.sports;

/**
 * 皮肤信息实体类
 * <p>
 * 该类用于封装皮肤相关的信息，包括皮肤ID、名称、开关、显示名称、
 * 类型、地址、开启状态、客户端类型、创建和修改信息等属性。
 */
public class SkinInfo {

    /** 皮肤主键 */
    public int id;

    /** 皮肤名称 */
    public String skinName;

    /** 皮肤开关 */
    public String skinSwitch;

    /** 皮肤显示名 */
    public String showName;

    /** 皮肤类型 */
    public String skinType;

    /** 皮肤资源地址 */
    public String skinUrl;

    /** 皮肤是否开启标记 */
    public boolean open = true;

    /**
     * Set through setSelected, but as a public field it can also be written directly, bypassing
     * the setter.
     */
    public boolean selected = false;

    public boolean hidden = false;

    /** 客户端类型标记 */
    public int clientType;

    /** 创建时间 */
    public String createdDate;

    /** 创建人 */
    public String createdBy;

    /** 最后修改时间 */
    public String lastModifiedDate;

    /** 最后修改人 */
    public String lastModifiedBy;

    /**
     * Read-only accessor: open has no setter here, so it changes only when the public field is
     * written.
     */
    public boolean isOpen() {
        return open;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public String toString() {
        // The field open is printed under the label isOpen.
        return "SkinInfo{" +
                "id=" + id +
                ", skinName='" + skinName + '\'' +
                ", skinSwitch='" + skinSwitch + '\'' +
                ", showName='" + showName + '\'' +
                ", skinType='" + skinType + '\'' +
                ", skinUrl='" + skinUrl + '\'' +
                ", isOpen=" + open +
                ", clientType=" + clientType +
                ", createdDate='" + createdDate + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", lastModifiedDate='" + lastModifiedDate + '\'' +
                ", lastModifiedBy='" + lastModifiedBy + '\'' +
                '}';
    }
}
