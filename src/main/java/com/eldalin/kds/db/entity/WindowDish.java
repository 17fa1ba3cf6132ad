/*
 * Plain data object for a dish assigned to a window and shop, with its name, uuid, status flag and
 * server timestamps. Its EntityBase overrides make serverUpdateTime the version, the status flag
 * the validity test and id the primary key value.
 */
package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.StatusFlag;

    public class WindowDish extends EntityBase {
    		private Long id;
		    			   
    		private Long shopId;
		    			
    		private Long windowId;
		    			
    		private Long dishId;
		    			   
    		private String dishName;
		    			   
    		private String dishUuid;
		    			
    		private StatusFlag statusFlag;
		    			   
    		private Long serverUpdateTime;
		    			   
    		private Long serverCreateTime;
		    			/**
		    			 * The version is the server update time, and is null whenever that time
		    			 * has not been set.
		    			 */
		    			@Override
public Long verValue() {
    return serverUpdateTime;
  }
  @Override
public boolean isValid() {
    // statusFlag must be set before this is called, since it is dereferenced without a null check.
    return statusFlag.isValid();
  }
  @Override
public Object pkValue() {
    // Boxes the id as Object; the result is null while id is unset.
    return (Object) pkValueLong();
  }
  public Long pkValueLong(){
    return this.id;
  }
    /**
     * Arguments follow field declaration order. Several are Long, so swapping two of them still
     * compiles but stores the values in the wrong fields.
     */
    public WindowDish(Long id, Long shopId, Long windowId, Long dishId, String dishName, String dishUuid, 
			  StatusFlag statusFlag, Long serverUpdateTime, Long serverCreateTime) {
	    this.id = id;
	    		    			this.shopId = shopId;
	    		    			this.windowId = windowId;
	    		    			this.dishId = dishId;
	    		    			this.dishName = dishName;
	    		    			this.dishUuid = dishUuid;
	    		    			this.statusFlag = statusFlag;
	    		    			this.serverUpdateTime = serverUpdateTime;
	    		    			this.serverCreateTime = serverCreateTime;
}
    /**
     * Leaves every field null, so isValid cannot be used until setStatusFlag has been called.
     */
    public WindowDish() {
  }
    		    			
    		    			    		    			public Long getId() {
    return this.id;
}
		    			    		    			/**
		    			    		    			 * Changes the value that pkValue and pkValueLong
		    			    		    			 * report.
		    			    		    			 */
		    			    		    			public void setId(Long id){
    this.id = id;
}
	 	
		    			    		    			
    		    			    		    			public Long getShopId() {
    return this.shopId;
}
		    			    		    			public void setShopId(Long shopId){
    this.shopId = shopId;
}
	 	
		    			    		    			
    		    			    		    			public Long getWindowId() {
    return this.windowId;
}
		    			    		    			public void setWindowId(Long windowId){
    this.windowId = windowId;
}
	 	
		    			    		    			
    		    			    		    			public Long getDishId() {
    return this.dishId;
}
		    			    		    			public void setDishId(Long dishId){
    this.dishId = dishId;
}
	 	
		    			    		    			
    		    			    		    			public String getDishName() {
    return this.dishName;
}
		    			    		    			public void setDishName(String dishName){
    this.dishName = dishName;
}
	 	
		    			    		    			
    		    			    		    			public String getDishUuid() {
    return this.dishUuid;
}
		    			    		    			public void setDishUuid(String dishUuid){
    this.dishUuid = dishUuid;
}
	 	
		    			    		    			
    		    			    		    			public StatusFlag getStatusFlag() {
    return this.statusFlag;
}
		    			    		    			public void setStatusFlag(StatusFlag statusFlag){
    this.statusFlag = statusFlag;
}
	 	
		    			    		    			
    		    			    		    			public Long getServerUpdateTime() {
    return this.serverUpdateTime;
}
		    			    		    			public void setServerUpdateTime(Long serverUpdateTime){
    this.serverUpdateTime = serverUpdateTime;
}
	 	
		    			    		    			
    		    			    		    			public Long getServerCreateTime() {
    return this.serverCreateTime;
}
		    			    		    			public void setServerCreateTime(Long serverCreateTime){
    this.serverCreateTime = serverCreateTime;
}
	 	
}
