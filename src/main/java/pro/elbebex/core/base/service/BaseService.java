/*
 * Generic service layer that forwards entity operations for entities of type K to an injected
 * repository of type T. Save, update and saveOrUpdate all call the same repository save. The query
 * methods accept a QueryWrapper as the specification.
 */
package pro.elbebex.core.base.service;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

import pro.elbebex.core.base.query.QueryWrapper;
import pro.elbebex.core.base.repository.BaseRepository;

public abstract class BaseService<T extends BaseRepository<K>, K> {


    /**
     * Spring fills this field by injection with the subclass's concrete repository type.
     */
    @Autowired
    protected T baseRepository;


    /**
     * 保存实体
     */
    public K save(K entity) {
        return baseRepository.save(entity);
    }

    /**
     * 保存多个实体
     */
    public List<K> saveAll(Iterable entitys) {
        return baseRepository.saveAll(entitys);
    }


    /**
     * 删除实体
     */
    public void delete(K entity) {
        baseRepository.delete(entity);
    }


    /**
     * 通过id删除
     */
    public void deleteById(Long id) {
        baseRepository.deleteById(id);
    }


    public void deleteByIds(Iterable ids) {
        baseRepository.deleteAllById(ids);
    }

    /**
     * Copies the array into a list because deleteAllById takes an Iterable.
     */
    public <P extends Serializable> void deleteByIds(P[] ids) {
        ArrayList<Serializable> idList = new ArrayList<>();
        for (P id : ids) {
            idList.add(id);
        }
        baseRepository.deleteAllById(idList);
    }

    /**
     * 更新实体
     */
    public K update(K entity) {
        return baseRepository.save(entity);
    }

    /**
     * 更新多个实体
     */
    public List<K> updateAll(Iterable entitys) {
        return baseRepository.saveAll(entitys);
    }


    /**
     * 保存或更新
     */
    public K saveOrUpdate(K entity) {
        return baseRepository.save(entity);
    }

    public long count() {
        return baseRepository.count();
    }


    public List<K> getAll() {
        return baseRepository.findAll();
    }

    public List<K> getAll(QueryWrapper<K> wrapper) {
        return baseRepository.findAll(wrapper);
    }


    /**
     * Returns null instead of an Optional when no entity has this id.
     */
    public K getById(Long id) {
        Optional<K> optional = baseRepository.findById(id);
        if (optional.isPresent()) {
            return optional.get();
        }
        return null;
    }


    public K getOne(QueryWrapper<K> wrapper) {
        // Loads every match and returns the first, or null when none match; with no sort given,
        // which row comes first depends on the database.
        List<K> all = baseRepository.findAll(wrapper);
        if (all.size() > 0) {
            return all.get(0);
        }
        return null;
    }


    public Page<K> page(Pageable page, QueryWrapper<K> wrapper) {
        return baseRepository.findAll(wrapper, page);
    }

    public Page<K> page(Pageable page) {
        // A new wrapper has no conditions, so the where clause is empty and every row is paged.
        return baseRepository.findAll(new QueryWrapper<K>(), page);
    }


}
