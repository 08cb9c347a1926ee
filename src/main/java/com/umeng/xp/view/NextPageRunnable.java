/*
 * Fetches the next page of grid promoters: it turns on pagination, advances page_index and starts
 * an asynchronous request answered by NextPageDataListener.
 */
package com.umeng.xp.view;

class NextPageRunnable implements Runnable{

	/**
	 * The grid template 
	 */
	final GridTemplate template;
	
	NextPageRunnable(GridTemplate template) {
		this.template = template;
	}

	@Override
	public void run() {
		NextPageDataListener next = new NextPageDataListener(this);
		template.dataService.pagination = true;
		// An index of zero or less is raised to 1 first, so 0 leads to a request for page 2.
		if(template.dataService.page_index <= 0){
			template.dataService.page_index = 1;
		}
		template.dataService.page_index++;
		template.dataService.requestDataAsyn(template.context, next);
	}
}
