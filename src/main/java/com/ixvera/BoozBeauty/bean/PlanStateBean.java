/*
 * Carries a plan's state as five Strings (phase, restart, plan and design status, and an id), each
 * with a plain getter and setter that store values unchecked; unset fields read as null, and
 * unlike PhaseBean it is not Serializable.
 */
package com.ixvera.BoozBeauty.bean;

public class PlanStateBean  {
    private String phase;
    private String restart_status;
    private String plan_status;
    /**
     * Held as text, so no numeric form or range is assumed for the id.
     */
    private String id;
    private String design_status;

    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public String getRestart_status() {
        return restart_status;
    }

    public void setRestart_status(String restart_status) {
        this.restart_status = restart_status;
    }

    public String getPlan_status() {
        return plan_status;
    }

    public void setPlan_status(String plan_status) {
        this.plan_status = plan_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDesign_status() {
        return design_status;
    }

    public void setDesign_status(String design_status) {
        this.design_status = design_status;
    }
}
